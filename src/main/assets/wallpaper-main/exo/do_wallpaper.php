[
  "https://i.pinimg.com/736x/13/f4/e4/13f4e4f573e63a2e96dbb7b181aaaf61.jpg"
]
