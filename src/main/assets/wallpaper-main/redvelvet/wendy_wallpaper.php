[
  "https://i.pinimg.com/736x/7b/3d/3d/7b3d3d6a37b6d1dd5fb34d32dc710ee1.jpg"
]
